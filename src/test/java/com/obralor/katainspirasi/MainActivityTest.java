/*
 * One test walks the app from its launcher. It resolves the launch intent from the manifest,
 * expects MainActivity, and prints the title and each list row. It then checks that tapping row 2
 * starts Detail with that row's word. Last, it checks that each of the three menu buttons starts
 * its own screen, reading the started intents in click order.
 */
package com.obralor.katainspirasi;

import static com.obralor.katainspirasi.MenuTest.baris;
import static com.obralor.katainspirasi.MenuTest.ketuk;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensMainAndItsScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity, so this fails if another
        // activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Shows the main screen's words, as the README's start command does.
        System.out.println(a.getTitle());
        ListView list = a.findViewById(R.id.lsmutiara);
        // The rows are read through the adapter with baris, so all of them print even if the list
        // draws only some.
        for (int position = 0; position < list.getCount(); position++) {
            System.out.println("  " + baris(a, position));
        }

        // Index 2 requires R.array.kata to have at least three words.
        String kata = app.getResources().getStringArray(R.array.kata)[2];
        Intent detail = ketuk(a, 2);
        assertEquals(Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals(kata, detail.getStringExtra("judul"));

        int[] buttons = {R.id.menuInggris, R.id.menuKataku, R.id.menuFavorite};
        Class<?>[] screens = {MenuInggris.class, MenuKataku.class, MenuFavorite.class};
        // buttons and screens are parallel arrays: button b must open screens[b].
        for (int b = 0; b < buttons.length; b++) {
            a.findViewById(buttons[b]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks the intent
            // from its own click only.
            assertEquals(screens[b].getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
