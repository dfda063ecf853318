/*
 * Holds a query's text as a Value plus an ordered list of filters that callers can read back all
 * together or as the excluded ones only.
 */
package renretia.model;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Query{

    /**
     * Starts as empty text, so getValue never returns null before setValue is called.
     */
    protected Value value = new Value("");
    protected List<Filter> filters = new ArrayList<>();

    public Value getValue(){
        return value;
    }

    public void setValue(String value){
        this.value = new Value(value);
    }

    public void addFilter(Filter filter){
        // Null filters are ignored rather than stored.
        if (filter != null){
            filters.add(filter);
        }
    }

    public List<Filter> getFilters(boolean excludedOnly){
        // With false the live internal list is returned, so changes to it alter this query; with
        // true a new list is built.
        return excludedOnly ? filters.stream().filter(Filter::isExclude).collect(Collectors.toList()) : filters;
    }

}
