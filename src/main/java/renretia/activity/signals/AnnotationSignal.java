/*
 * A Signal created with its type field set to "annotation".
 */
package renretia.activity.signals;

public class AnnotationSignal extends Signal{

    public AnnotationSignal(){
        super("annotation");
    }

}
