/*
 * Checks that each MyRandom.main draw gives four distinct values in 1..57 and that 1000 draws
 * together reach all 57, then that existed looks only at the first k slots.
 */
package com.fenrafen.ttdw.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MyRandomTest {

    @Test
    public void mainDrawsFourDistinctNumbersCovering1To57() {
        Set<Integer> all = new HashSet<>();
        for (int n = 0; n < 1000; n++) {
            Set<Integer> drawn = new HashSet<>();
            for (int v : MyRandom.main()) {
                assertTrue(v >= 1 && v <= 57);
                drawn.add(v);
            }
            assertEquals(4, drawn.size());
            all.addAll(drawn);
        }
        assertEquals(57, all.size());
    }

    @Test
    public void existedLooksAtTheFirstKSlotsOnly() {
        int[] slots = {5, 9, 0, 0};
        assertTrue(MyRandom.existed(9, slots, 2));
        assertFalse(MyRandom.existed(9, slots, 1));
        // 0 sits in slot 2, beyond the first two slots, so it is not found.
        assertFalse(MyRandom.existed(0, slots, 2));
    }
}
