package renretia.activity.signals;

public class ResponseSignal extends Signal{

    public ResponseSignal(){
        super("response");
    }

}
