// Stand-in for Firestore's EventListener.
package r9;

public interface d_2<T> {
    void a(T value, com.google.firebase.firestore.c_2 e);
}
