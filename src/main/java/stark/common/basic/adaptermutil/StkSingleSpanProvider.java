/*
 * Empty-slot provider under a second name that only forwards the height to StkEmptyProvider.
 */
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider<T> extends StkEmptyProvider<T>
{
    @Deprecated
    public StkSingleSpanProvider() {
        // Height 0 leaves both dimensions at the layout's own size.
        super(0);
    }

    public StkSingleSpanProvider(int heightDp) {
        super(heightDp);
    }
}
