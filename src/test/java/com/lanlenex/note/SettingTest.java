/*
 * Drives the settings screen from the home screen and checks backup, restore, the open-source list
 * and the about screen. setting() builds HomeActivity, keeps it in the home field, clicks the menu
 * item with id 1, and builds the SettingActivity that this starts. The settings list has five
 * rows: row 1 backs up, row 2 swaps the list to the backup files, row 3 opens the open-source
 * screen and row 4 opens the about screen. Background results are awaited through toasts and row
 * counts.
 */
package com.lanlenex.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.ui.home.HomeActivity;
import com.lanlenex.note.ui.setting.AboutActivity;
import com.lanlenex.note.ui.setting.OpenSourceActivity;
import com.lanlenex.note.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private HomeActivity home;

    private SettingActivity setting() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(1);
        return TestSupport.next(home, SettingActivity.class);
    }

    private static RecyclerView rows(Activity screen, int count) {
        return TestSupport.rows(screen.findViewById(R.id.recycler_view), count);
    }

    private static String text(RecyclerView list, int row, int index) {
        // Reads the TextView at that child index of a row, so the index follows the order of the
        // row layout.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(index)).getText().toString();
    }

    private static void waitForToast(String prefix) {
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith(prefix));
    }

    @Test
    public void restoringABackupBringsItsDataBack() {
        SettingActivity setting = setting();
        // This local list shadows the home field, hence this.home; it starts with 0 rows and is
        // re-checked after each change.
        RecyclerView home = TestSupport.rows(this.home.findViewById(2131296495), 0);
        // Food of kind 0 is expected to exist before any test data is written, so it is looked up
        // rather than inserted.
        RecordType food = TestSupport.background(() -> TestSupport.types().findByTypeAndName(0, "Food"));
        TestSupport.record(30, food, new Date(), "lunch");
        TestSupport.rows(home, 1);

        rows(setting, 5).getChildAt(1).performClick();
        waitForToast("Backed up to ");
        // Both the record and its type are removed, so the restore has both to bring back, and the
        // home list must drop to 0 rows.
        TestSupport.background(() -> {
            TestSupport.records().delete(TestSupport.records().getRecordsByType(food.id).get(0));
            TestSupport.types().delete(food);
            return null;
        });
        TestSupport.rows(home, 0);

        rows(setting, 5).getChildAt(2).performClick();
        // Restore turns the settings list into one row per backup file, and the single backup
        // shows with a .db name.
        RecyclerView files = rows(setting, 1);
        assertTrue(text(files, 0, 0).endsWith(".db"));
        files.getChildAt(0).performClick();
        waitForToast("Restored from ");

        TestSupport.rows(home, 1);
        assertEquals("lunch", TestSupport.background(() -> TestSupport.records().getRecordsByType(food.id)).get(0).remark);
        // The type comes back with its old id, so the restored record still points at it.
        assertEquals(food.id, TestSupport.background(() -> TestSupport.types().findByTypeAndName(0, "Food")).id);
        rows(setting, 5);
    }

    @Test
    public void restoringAFileThatIsNoDatabaseKeepsTheAppsData() throws Exception {
        SettingActivity setting = setting();
        RecordType food = TestSupport.background(() -> TestSupport.types().findByTypeAndName(0, "Food"));
        TestSupport.record(30, food, new Date(), "lunch");
        File folder = new File(setting.getFilesDir(), "backup");
        assertTrue(folder.mkdirs());
        // A few ASCII bytes under a .db name make the restore list offer a file that is not a
        // database.
        Files.write(new File(folder, "2026-12-01_00-00-00-000.db").toPath(), "half a file".getBytes(StandardCharsets.US_ASCII));

        rows(setting, 5).getChildAt(2).performClick();
        rows(setting, 1).getChildAt(0).performClick();
        waitForToast("Restore failed");

        // After the failed restore, the database file must still exist and still hold the record
        // written before it.
        assertTrue(setting.getDatabasePath(App.getInstance().getDatabase().getOpenHelper().getDatabaseName()).exists());
        assertEquals("lunch", TestSupport.background(() -> TestSupport.records().getRecordsByType(food.id)).get(0).remark);
    }

    @Test
    public void aBackupThatCannotBeWrittenSaysWhy() throws Exception {
        SettingActivity setting = setting();
        // A plain file where the backup folder should be stops the folder from being made.
        assertTrue(new File(setting.getFilesDir(), "backup").createNewFile());
        rows(setting, 5).getChildAt(1).performClick();
        waitForToast("The backup folder can't be made");
    }

    @Test
    public void restoreWithoutBackupsSaysSo() {
        SettingActivity setting = setting();
        rows(setting, 5).getChildAt(2).performClick();
        assertEquals("No backup files", text(rows(setting, 1), 0, 0));
        setting.findViewById(R.id.back_button).performClick();
        // The back button returns from the file list to the five settings rows.
        rows(setting, 5);
    }

    @Test
    public void openSourceRowsNameEachLibrary() {
        SettingActivity setting = setting();
        rows(setting, 5).getChildAt(3).performClick();
        OpenSourceActivity openSource = TestSupport.next(setting, OpenSourceActivity.class);
        RecyclerView libraries = rows(openSource, 7);
        // In each row, child 2 is the library name, child 0 its license and child 1 its address.
        assertEquals("RxJava", text(libraries, 2, 2));
        assertEquals("Apache License 2.0", text(libraries, 2, 0));
        assertEquals("https://github.com/ReactiveX/RxJava", text(libraries, 2, 1));
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingActivity setting = setting();
        rows(setting, 5).getChildAt(4).performClick();
        AboutActivity about = TestSupport.next(setting, AboutActivity.class);
        assertEquals("Note, version 1.0", ((TextView) about.findViewById(2131296587)).getText().toString());
    }
}
