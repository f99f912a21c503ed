/*
 * Checks under Robolectric that every field of the generated R.drawable and R.raw classes names a
 * resource of that same name and type, that each drawable loads, and that each raw resource yields
 * exactly the bytes of its source file.
 */
package com.ralnenor.heroesguard.journal;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads the static id with a null receiver and asserts the name and type both map back; both
     * tests rely on this.
     */
    private int resolve(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        assertEquals(type, resources.getResourceTypeName(id));
        return id;
    }

    @Test
    public void everyDrawableResolves() throws Exception {
        for (Field field : R.drawable.class.getFields())
            assertNotNull(resources.getDrawable(resolve(field, "drawable"), null));
    }

    @Test
    public void everyRawResourceOpensToItsFile() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Matching on the name plus a dot keeps a field like "a" from matching "ab.txt".
            File[] files = new File("src/main/res/raw").listFiles((dir, name) -> name.startsWith(field.getName() + "."));
            // Exactly one match is required, so files[0] below is unambiguous.
            assertEquals(field.getName(), 1, files.length);
            assertArrayEquals(Files.readAllBytes(files[0].toPath()), resources.openRawResource(resolve(field, "raw")).readAllBytes());
        }
    }
}
