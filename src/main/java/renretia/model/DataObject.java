/*
 * Gives a string-keyed map of loose values typed getters that turn a stored value into text or a
 * date.
 */
package renretia.model;

import java.util.Date;
import java.util.HashMap;

public class DataObject extends HashMap<String, Object>{

    public String getAsString(String name){
        Object value = get(name);
        return value != null ? value.toString() : null;
    }

    public Date getAsDate(String name){
        Object value = get(name);
        // Only a Number counts, read as epoch milliseconds; a stored String or Date gives null.
        return value instanceof Number ? new Date(((Number) value).longValue()) : null;
    }

}
