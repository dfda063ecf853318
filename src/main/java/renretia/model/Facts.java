/*
 * Maps each fact name to a list of values, with helpers that read the first value or set exactly
 * one.
 */
package renretia.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Facts extends HashMap<String, List<Object>>{

    /**
     * Gives null both when the name is absent and when its list is empty.
     */
    public Object getFirst(String name){
        List<Object> values = get(name);
        return values != null && !values.isEmpty() ? values.get(0) : null;
    }

    /**
     * Replaces any existing list with a fresh single-element list, so earlier values under the
     * name are dropped.
     */
    public void setValue(String name, Object value){
        List<Object> values = new ArrayList<>();
        values.add(value);
        put(name, values);
    }

}
