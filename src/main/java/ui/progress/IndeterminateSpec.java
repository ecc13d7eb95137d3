/*
 * Checks progress-indicator settings before use; only animationMode 0 is checked, and every other
 * mode passes unchecked.
 */
package ui.progress;

public final class IndeterminateSpec extends ProgressSpec {
    public int animationMode;
    public int trackWidth;
    public boolean showTrack;

    @Override
    public final void validate() {
        // In mode 0 the corner radius must not exceed zero, and two indicator colors, for example,
        // fail the check because at least three are needed.
        if (this.animationMode == 0) {
            if (this.cornerRadius > 0) {
                throw new IllegalArgumentException(
                        "Rounded corners are not supported in contiguous indeterminate animation.");
            }
            int[] indicatorColors = this.indicatorColors;
            if (indicatorColors.length < 3) {
                throw new IllegalArgumentException(
                        "Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }
    }
}
