package renretia.activity.signals;

public class RequestSignal extends Signal{

    public RequestSignal(){
        super("request");
    }

}
