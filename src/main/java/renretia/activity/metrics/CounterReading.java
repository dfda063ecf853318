/*
 * Holds a named counter value by passing both straight to Metric.
 */
package renretia.activity.metrics;

public class CounterReading extends Metric{

    public CounterReading(String name, Number value){
        super(name, value);
    }

}
