/*
 * Exercises the menu under Robolectric. Each button must start its own screen, opening settings
 * with no ad fill must leave its loading dialog dismissed, and ArrowKindMap must number the styles
 * 1 to 3 by ordinal.
 */
package com.selnovia.a10dailyyogaposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import app.ui.arrows.ArrowIndicator;
import app.ui.arrows.ArrowKindMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachButtonOpensItsScreen() {
        // Buttons and screens are parallel arrays; each click is matched to the screen at the same
        // index.
        int[] buttons = {R.id.buttonStart, R.id.buttonViewExercises, R.id.buttonCalendar, R.id.buttonSettings};
        Class<?>[] screens = {ExerciseStartActivity.class, ViewExercisesActivity.class, CalendarView.class,
                SettingsActivity.class};
        MainActivity menu = Screens.menu();
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // asSubclass turns the Class<?> into a Class of an Activity type, as next requires.
            Activity screen = Screens.next(menu, screens[i].asSubclass(Activity.class));
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void loadingDialogGoesOnceBothInterstitialsHaveNoAd() {
        MainActivity menu = Screens.menu();
        menu.findViewById(R.id.buttonSettings).performClick();
        // the Facebook ad's error loads the Google ad, and only that one's answer dismisses the dialog
        Screens.next(menu, SettingsActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        // The latest dialog must be the loading dialog, already dismissed once next has idled the
        // looper.
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void arrowKindMapNumbersEachStyle() {
        // The map is read by ordinal; each style must get its declaration position plus one.
        int[] map = ArrowKindMap.$SwitchMap$app$ui$arrows$ArrowIndicator$Style;
        assertEquals(1, map[ArrowIndicator.Style.ARROWS.ordinal()]);
        assertEquals(2, map[ArrowIndicator.Style.DOWN_ARROW.ordinal()]);
        assertEquals(3, map[ArrowIndicator.Style.CROSS.ordinal()]);
    }
}
