/*
 * Drives the app end to end in Robolectric from ActivityBottomBar, the way a user would. Each test
 * starts with a new activity and a cleared DatabaseAccess singleton. The helpers do the user's
 * steps: tapTab clicks a bottom-bar item, shownFragment drains the main looper and returns the
 * fragment in the container, and tapRow clicks a list row and then starts by hand the activity the
 * app asked for. page finds the ViewPager page on screen. The expected rows are the data the
 * database gives, so changing that data means changing these lists.
 */
package com.ixvilor.ayurveda.homeremedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;
import com.ixvilor.ayurveda.homeremedies.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Each job of the app, driven from the launcher activity as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The controller is kept, not only the activity, so a test can pause and resume it.
     */
    private ActivityController<ActivityBottomBar> main;

    @Before
    public void startApp() {
        // The shared DatabaseAccess would otherwise keep the previous test's database.
        DatabaseAccess.instance = null;
        // setup takes the activity through create, start and resume and makes it visible.
        main = Robolectric.buildActivity(ActivityBottomBar.class).setup();
    }

    private Fragment shownFragment() {
        // Until the looper is drained, fragment transactions posted there have not run and the old
        // fragment would be returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
    }

    private Fragment tapTab(int index) {
        // The bar's children are its items in the order they were added; the tests use index 0 for
        // home, 1 for herbs and 2 for favourites.
        ActivityBottomBar.bottomNavigation.getChildAt(index).performClick();
        return shownFragment();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row view straight from the adapter, so rows off screen count too; each
            // row view is expected to be a TextView.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    /** Taps the row with this text and starts the activity it asks for, as the host does. */
    private static <T extends Activity> T tapRow(Activity from, ListView list, String text, Class<T> next) {
        // Robolectric only records the started intent and does not launch anything, so the next
        // activity is built from that intent below.
        shadowOf(list).clickFirstItemContainingText(text);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the tap leads to the wrong screen.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private SubCategoryActivity openDisease(String disease) {
        return tapRow(main.get(), (ListView) shownFragment().getView(), disease, SubCategoryActivity.class);
    }

    private static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the one laid out at the pager's scroll position.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String pageText(Activity activity) {
        return ((TextView) page(activity).findViewById(R.id.txtSubCat)).getText().toString();
    }

    private static int favIcon(View page) {
        // Gives the drawable's source resource id, so tests can compare it with R.drawable values.
        return shadowOf(((ImageView) page.findViewById(R.id.imgFav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsBottomBarAndDiseases() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Three items: home, herbs and favourites.
        assertEquals(3, ActivityBottomBar.bottomNavigation.getChildCount());
        assertTrue(ActivityBottomBar.bottomNavigation.getChildAt(0).isSelected());
        assertFalse(ActivityBottomBar.bottomNavigation.getChildAt(1).isSelected());
        Fragment home = shownFragment();
        assertTrue(home instanceof MainActivity);
        assertEquals(List.of("Cold", "Cough", "Headache", "Acidity"), rows((ListView) home.getView()));
    }

    @Test
    public void tabsShowHerbsFavouritesAndHome() {
        Fragment herbs = tapTab(1);
        assertTrue(ActivityBottomBar.bottomNavigation.getChildAt(1).isSelected());
        assertFalse(ActivityBottomBar.bottomNavigation.getChildAt(0).isSelected());
        assertEquals(List.of("Tulsi", "Ginger", "Turmeric", "Mint"), rows((ListView) herbs.getView()));
        // The favourites tab starts with one tip already marked.
        assertEquals(List.of("Ginger and honey"), rows((ListView) tapTab(2).getView()));
        assertTrue(tapTab(0) instanceof MainActivity);
    }

    @Test
    public void diseaseShowsOnlyItsTips() {
        SubCategoryActivity tips = openDisease("Cough");
        assertEquals(List.of("Turmeric milk", "Ginger tea"), rows(tips.findViewById(R.id.listView)));
    }

    @Test
    public void herbShowsOnlyItsTips() {
        SubCategoryActivity tips = tapRow(main.get(), (ListView) tapTab(1).getView(), "Tulsi", SubCategoryActivity.class);
        assertEquals(List.of("Tulsi tea", "Tulsi steam"), rows(tips.findViewById(R.id.listView)));
    }

    @Test
    public void tipOpensAtTappedOneAndSwipes() {
        SubCategoryActivity tips = openDisease("Headache");
        SubDetailActivity detail = tapRow(tips, tips.findViewById(R.id.listView), "Tulsi steam", SubDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.viewPager);
        // In the Headache list, Tulsi steam is the second row, so the pager opens at index 1.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pageText(detail).startsWith("Add a handful of tulsi leaves"));
        // Jumps without scrolling; idling lets the pager lay out page 0 before pageText reads it.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pageText(detail).startsWith("Rub two drops of mint oil"));
    }

    private SubDetailActivity openTip(String disease, String heading) {
        SubCategoryActivity tips = openDisease(disease);
        return tapRow(tips, tips.findViewById(R.id.listView), heading, SubDetailActivity.class);
    }

    @Test
    public void shareAndCopyTheTip() {
        SubDetailActivity detail = openTip("Cold", "Tulsi tea");
        String tip = pageText(detail);
        page(detail).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text is the tip, then a newline and a space, then the store link.
        assertEquals(tip + "\n Download:https://play.google.com/store/apps/details?id=com.ixvilor.ayurveda.homeremedies",
                share.getStringExtra(Intent.EXTRA_TEXT));

        page(detail).findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tip, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppGetsTheTipOrAToastWhenMissing() {
        SubDetailActivity detail = openTip("Cold", "Tulsi tea");
        page(detail).findViewById(R.id.imgWhatsapp).performClick();
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(pageText(detail) + "\n Download:"));

        // From here on, starting an activity that no component handles fails, which is how a phone
        // without WhatsApp is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page(detail).findViewById(R.id.imgWhatsapp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartMarksAndUnmarksAFavourite() {
        SubDetailActivity detail = openTip("Cold", "Tulsi tea");
        View page = page(detail);
        assertEquals(R.drawable.unfavourite, favIcon(page));
        page.findViewById(R.id.imgFav).performClick();
        assertEquals(R.drawable.favourite, favIcon(page));
        // Switching tabs rebuilds the favourites list, so the new mark shows at once, listed
        // before the existing favourite.
        assertEquals(List.of("Tulsi tea", "Ginger and honey"), rows((ListView) tapTab(2).getView()));

        page.findViewById(R.id.imgFav).performClick();
        assertEquals(R.drawable.unfavourite, favIcon(page));
        // Reads the database itself rather than a list: it is back to the single favourite the app
        // started with.
        assertEquals(1, DatabaseAccess.getInstance(detail).getFavourite().size());
    }

    private FavouriteDetailActivity openFavourite() {
        return tapRow(main.get(), (ListView) tapTab(2).getView(), "Ginger and honey", FavouriteDetailActivity.class);
    }

    @Test
    public void favouriteOpensInItsPagerWithTheButtons() {
        FavouriteDetailActivity detail = openFavourite();
        assertTrue(pageText(detail).startsWith("Mix a spoon of fresh ginger juice"));
        assertEquals(R.drawable.favourite, favIcon(page(detail)));
        page(detail).findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(pageText(detail) + "\n Download:"));
    }

    @Test
    public void removedFavouriteLeavesAnEmptyList() {
        FavouriteDetailActivity detail = openFavourite();
        page(detail).findViewById(R.id.imgFav).performClick();
        // Unmarking a tip in the favourites pager closes that pager.
        assertTrue(detail.isFinishing());
        // Pausing and resuming reruns FavouriteActivity.onResume, which reads the list again.
        main.pause().resume();
        assertEquals(List.of(), rows((ListView) shownFragment().getView()));
    }

    private Dialog pressBack() {
        main.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity shows the dialog under this tag; getDialog stays null until the looper has
        // run the show transaction.
        return ((DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("CustomExitDialogFragment")).getDialog();
    }

    @Test
    public void backAsksBeforeExiting() {
        Dialog dialog = pressBack();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        // Lets the dismiss run before the activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.get().isFinishing());

        pressBack().findViewById(R.id.btnYes).performClick();
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void bannerShowsTheAdStandIn() {
        TextView ad = openDisease("Cold").findViewById(R.id.adView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Once loaded, the banner view shows the text "Ad".
        assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void statusBarIsTransparentOverTheBackground() {
        SubCategoryActivity tips = openDisease("Cold");
        // A colour of 0 is fully transparent, so the window background shows through the status
        // bar.
        assertEquals(0, tips.getWindow().getStatusBarColor());
        // The opaque ARGB colour the tips screen's window background is expected to have.
        assertEquals(0xFFFFF8E1, ((ColorDrawable) tips.getWindow().getDecorView().getBackground()).getColor());
    }
}
