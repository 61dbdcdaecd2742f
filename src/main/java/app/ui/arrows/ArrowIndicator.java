/*
 * Declares three arrow styles; their order here fixes each style's ordinal.
 */
package app.ui.arrows;

/**
 * The arrow indicator; {@link ArrowKindMap} maps its styles.
 */
public class ArrowIndicator {

    public enum Style {
        ARROWS, DOWN_ARROW, CROSS
    }
}
