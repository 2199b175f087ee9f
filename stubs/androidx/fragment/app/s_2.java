// Stand-in for the fragment library's FragmentHostCallback: holds the manager `v`.
package androidx.fragment.app;

public final class s_2 {

    public final j0_2 v;

    public s_2(j0_2 v) {
        this.v = v;
    }
}
