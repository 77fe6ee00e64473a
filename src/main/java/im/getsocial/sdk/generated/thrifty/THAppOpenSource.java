/*
 * Lists app-open sources with fixed integer values; findByValue maps 0, 1 and 2 back to constants
 * and returns null for any other number.
 */
package im.getsocial.sdk.generated.thrifty;

public enum THAppOpenSource {
    Facebook(0),
    Google(1),
    DeepLink(2);

    public final int value;

    private THAppOpenSource(int value) {
        this.value = value;
    }

    public static THAppOpenSource findByValue(int value) {
        switch(value) {
            case 0:
                return Facebook;
            case 1:
                return Google;
            case 2:
                return DeepLink;
            default:
                return null;
        }
    }
}
