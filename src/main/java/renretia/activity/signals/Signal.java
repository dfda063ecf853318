/*
 * Base for tracked events: a DataObject that, on construction, gets a random UUID id, the current
 * time and a type string as stored fields. Each signal also keeps a transient context map that is
 * left out of JSON, and callers fill and query it by name.
 */
package renretia.activity.signals;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import renretia.model.DataObject;

public class Signal extends DataObject{

    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_ID = "id";

    @JsonIgnore
    private transient Map<String, Object> context;

    public Signal(String type){
        super();
        put(FIELD_ID, UUID.randomUUID().toString());
        // The timestamp is stored as epoch milliseconds and read back as a Date through getAsDate.
        put(FIELD_TIMESTAMP, new Date().getTime());
        put(FIELD_TYPE, type);
        this.context = new HashMap<>();
    }

    public String getId(){
        return this.getAsString(FIELD_ID);
    }

    public void setId(String id){
        put(FIELD_ID, id);
    }

    public String getType(){
        return this.getAsString(FIELD_TYPE);
    }

    public Date getTimestamp(){
        return this.getAsDate(FIELD_TIMESTAMP);
    }

    public Map<String, Object> getContext(){
        return context;
    }

    public void setContextProperty(String name, Object value){
        context.put(name, value);
    }

    /**
     * Returns null both for an absent name and for a name stored with a null value; hasProperty
     * tells these two cases apart.
     */
    public Object getContextProperty(String name){
        if (context.containsKey(name)){
            return context.get(name);
        } else {
            return null;
        }
    }

    /**
     * Checks only the context map, not the signal's stored fields.
     */
    public boolean hasProperty(String name){
        return context.containsKey(name);
    }

}
