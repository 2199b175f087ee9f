package k7;

import s4.y_2;

public abstract class e_2 {
    /**
     * Marker meaning the lock currently has no owner.
     */
    public static final y_2 a = new y_2("NO_OWNER", 2);
}
