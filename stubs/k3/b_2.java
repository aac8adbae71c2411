package k3;

/** Stand-in for the ads service's interstitial load callback: j failed, n loaded (a k3.a_2). */
public abstract class b_2 {
    public void j(a3.i_2 error) {}
    public void n(Object ad) {}
}
