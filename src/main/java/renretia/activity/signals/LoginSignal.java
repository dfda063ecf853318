/*
 * A Signal created with its type field set to "login".
 */
package renretia.activity.signals;

public class LoginSignal extends Signal{

    public LoginSignal(){
        super("login");
    }

}
