/*
 * Wraps a raw string; the display and actual forms both return it unchanged.
 */
package renretia.model;

public class Value{

    protected String actual;

    public Value(String actual){
        this.actual = actual;
    }

    public String getDisplay(){
        return actual;
    }

    public String getActualAsString(){
        return actual;
    }

}
