/*
 * Walks every nested class of R and checks that each field's int id is unique across all classes,
 * has 0x7f as its top byte, and shares a single type byte with its class.
 */
package com.zalrilor.cshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueInAppSpaceAndOneTypePerClass() throws Exception {
    Map<Integer, String> seen = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // The first field sets the expected type byte; for example, 0x7f040012 gives 0x04.
      int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        assertNull(name + " repeats an id", seen.put(id, name));
        assertEquals(name + " package", 0x7f, id >>> 24);
        assertEquals(name + " type", typeByte, id >> 16 & 0xff);
      }
    }
  }
}
