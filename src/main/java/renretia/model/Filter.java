/*
 * Describes one field restriction on a query: the field, its wrapped value, and whether matches
 * are excluded.
 */
package renretia.model;

public class Filter{

    protected String field;
    protected Value value;
    /**
     * Stays false unless setExclude is called, so a new filter includes matches by default.
     */
    protected boolean exclude;

    public Filter(String field, String value){
        this.field = field;
        this.value = new Value(value);
    }

    public String getField(){
        return field;
    }

    public Value getValue(){
        return value;
    }

    public boolean isExclude(){
        return exclude;
    }

    public void setExclude(boolean exclude){
        this.exclude = exclude;
    }

}
