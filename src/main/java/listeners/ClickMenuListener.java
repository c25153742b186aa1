/*
 * Connects the bottom bar's Kotlin-style click callback to ActivityBottomBar: the model id of each
 * tapped item goes to showFragment, so the ids given when the items are added decide which screen
 * opens.
 */
package listeners;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.ixvilor.ayurveda.homeremedies.ActivityBottomBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bottom bar's click listener: shows the screen for the tapped item's id.
 */
public class ClickMenuListener implements Function1<MeowBottomNavigation.Model, Unit> {

    private final ActivityBottomBar activityBottomBar;

    public ClickMenuListener(ActivityBottomBar activityBottomBar) {
        this.activityBottomBar = activityBottomBar;
    }

    @Override
    public Unit invoke(MeowBottomNavigation.Model model) {
        activityBottomBar.showFragment(model.getId());
        // Function1 must return a value; Unit.INSTANCE is Kotlin's value for no result.
        return Unit.INSTANCE;
    }
}
