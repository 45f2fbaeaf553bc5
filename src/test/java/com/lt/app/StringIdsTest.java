/*
 * Reads the public int fields of four string ID tables into name-sorted maps and checks them:
 * every ID has top byte 0x7f and type byte 0x11, a name shared by several tables has one value
 * everywhere, the appcompat table lays out its abc_ names in name order, and two tables equal
 * others combined.
 */
package com.lt.app;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class StringIdsTest {
    private static final Class<?>[] TABLES = {
        androidx.appcompat.R$string.class,
        androidx.constraintlayout.widget.R$string.class,
        androidx.fragment.R$string.class,
        com.bumptech.glide.R$string.class,
    };

    @Test
    public void stringIdsPackTypeAndAgreeAcrossTables() throws Exception {
        Map<String, Integer> seen = new HashMap<>();
        for (Class<?> table : TABLES) {
            for (Map.Entry<String, Integer> e : ids(table).entrySet()) {
                String where = table.getName() + "." + e.getKey();
                assertEquals(where, 0x7f, e.getValue() >>> 24);
                assertEquals(where, 0x11, (e.getValue() >>> 16) & 0xff);
                // putIfAbsent returns the value an earlier table recorded for this name, or null
                // the first time the name appears.
                Integer before = seen.putIfAbsent(e.getKey(), e.getValue());
                if (before != null) {
                    assertEquals(where, before, e.getValue());
                }
            }
        }
    }

    @Test
    public void appcompatEntriesFollowNameOrder() throws Exception {
        Map<String, Integer> appcompat = ids(androidx.appcompat.R$string.class);
        List<String> abc = new ArrayList<>();
        // The TreeMap yields names in sorted order, so abc lists the abc_ names alphabetically.
        for (String name : appcompat.keySet()) {
            if (name.startsWith("abc_")) {
                abc.add(name);
            }
        }
        assertEquals(27, abc.size());
        for (int i = 0; i < abc.size(); i++) {
            // The i-th abc_ name in name order must sit at entry i, so the 27 names fill entries 0
            // to 26.
            assertEquals(abc.get(i), i, appcompat.get(abc.get(i)) & 0xffff);
        }
        assertEquals(295, appcompat.get("search_menu_title") & 0xffff);
        assertEquals(abc.size() + 1, appcompat.size());
    }

    @Test
    public void copiesHoldTheTablesTheyJoin() throws Exception {
        Map<String, Integer> appcompat = ids(androidx.appcompat.R$string.class);
        Map<String, Integer> fragment = ids(androidx.fragment.R$string.class);

        Map<String, Integer> constraint = new TreeMap<>(appcompat);
        // Entry 319 is 0x13f, giving 0x7f11013f; the constraint table is the appcompat table plus
        // this one name.
        constraint.put("status_bar_notification_info_overflow", 0x7f110000 + 319);
        assertEquals(constraint, ids(androidx.constraintlayout.widget.R$string.class));

        Map<String, Integer> union = new TreeMap<>(appcompat);
        // Where names clash, putAll keeps the fragment value.
        union.putAll(fragment);
        assertEquals(union, ids(com.bumptech.glide.R$string.class));
    }

    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : table.getFields()) {
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }
}
