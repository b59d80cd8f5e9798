// Stand-in for CollectionReference.
package r9;

public class b_2 extends com.google.firebase.firestore.f_2 {
    public b_2(v9.l_2 path, com.google.firebase.firestore.FirebaseFirestore f) { super(new t9.x_2(path), f); }
}
