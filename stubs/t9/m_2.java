// Stand-in for the client's listen task: the client reads the documents and answers the listener.
package t9;

public class m_2 implements Runnable {
    final n_2 a;
    final y_2 b;

    public m_2(n_2 a, y_2 b, int k) { this.a = a; this.b = b; }

    @Override public void run() { a.a(b); }
}
