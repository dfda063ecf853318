/*
 * A Signal created with its type field set to "click".
 */
package renretia.activity.signals;

public class ClickSignal extends Signal{

    public ClickSignal(){
        super("click");
    }

}
