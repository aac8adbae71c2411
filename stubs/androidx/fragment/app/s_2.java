package androidx.fragment.app;

/**
 * Stand-in for the ads service's full-screen content callback (not the real ads SDK): f clicked,
 * g closed, l failed to show, m impression, o shown.
 */
public abstract class s_2 {
    public void f() {}
    public void g() {}
    public void l() {}
    public void m() {}
    public void o() {}
}
