/*
 * Reflects over R's nested classes to check that each type's int constants run without gaps from
 * entry zero, that each type has its own block under package byte 0x7f, and that there are five
 * types.
 */
package com.elterio.bussimulatorsafetybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeNumbersItsIdsFromEntryZeroWithoutGapInItsOwnBlock() throws Exception {
    Set<Integer> blocks = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String name = type.getSimpleName();
      List<Integer> ids = new ArrayList<>();
      for (Field field : type.getFields()) {
        ids.add(field.getInt(null));
      }
      Collections.sort(ids);
      int first = ids.get(0);
      // The mask drops only the type byte, so 0x7f030000 passes and 0x7f030001 fails.
      assertEquals(name, 0x7f000000, first & 0xff00ffff);
      // first >>> 16 gives 0x7f03; add returns false if two types share a block.
      assertTrue(name, blocks.add(first >>> 16));
      for (int i = 0; i < ids.size(); i++) {
        assertEquals(name, first + i, (int) ids.get(i));
      }
    }
    assertEquals(5, blocks.size());
  }
}
