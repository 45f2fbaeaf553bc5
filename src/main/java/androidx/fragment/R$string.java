/*
 * Holds one constant, status_bar_notification_info_overflow, with the value the other holders use.
 */
package androidx.fragment;

public final class R$string {
    public static final int status_bar_notification_info_overflow = 2131820863;

    private R$string() {}
}
