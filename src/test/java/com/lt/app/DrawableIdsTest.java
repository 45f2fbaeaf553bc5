/*
 * Checks by reflection that the drawable ID table forms one dense run: sorted by value, its fields
 * fill entries 0x28 through 0x131 under top byte 0x7f and type byte 0x07, and their names rise
 * strictly in that same order.
 */
package com.lt.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class DrawableIdsTest {

    @Test
    public void drawableIdsRunWithoutGapInNameOrder() throws Exception {
        Field[] fields = Class.forName("com.lt.app.R$drawable").getFields();
        Arrays.sort(fields, Comparator.comparingInt(DrawableIdsTest::id));
        // Inclusive range: 305 - 40 + 1 = 266 fields.
        assertEquals(0x131 - 0x28 + 1, fields.length);
        for (int i = 0; i < fields.length; i++) {
            String name = fields[i].getName();
            int id = id(fields[i]);
            assertEquals(name, 0x7f, id >>> 24);
            assertEquals(name, 0x07, (id >>> 16) & 0xff);
            // Sorted index 0 must be 0x7f070028, so any gap or duplicate fails.
            assertEquals(name, 0x28 + i, id & 0xffff);
            if (i > 0) {
                assertTrue(fields[i - 1].getName() + " before " + name,
                        fields[i - 1].getName().compareTo(name) < 0);
            }
        }
    }

    private static int id(Field field) {
        try {
            return field.getInt(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
