// Stand-in for the fragment library's FragmentController: holds the host `t`.
package androidx.fragment.app;

public final class w_2 {

    public final s_2 t;

    public w_2(s_2 t) {
        this.t = t;
    }
}
