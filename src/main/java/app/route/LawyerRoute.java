package app.route;

import g.a.a.a.b.a_2;

public final class LawyerRoute {

    /**
     * Shared singleton; callers use this rather than constructing their own.
     */
    public static final LawyerRoute instance = new LawyerRoute();

    public final void navigate() {
        a_2.d().a("/lawyer/main").navigation();
    }
}
