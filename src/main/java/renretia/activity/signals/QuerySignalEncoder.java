/*
 * Converts a Query to and from a flat parameter map, and each Filter to and from one string of the
 * form field/value, with a leading minus when the filter excludes. Slashes inside the field or
 * value are written as %2F, so that the first slash marks the boundary between them. Maps built by
 * encode hold the query text and two parallel lists: the filter fields and the encoded filters.
 * When rebuilding a Query, decode reads only the query text and the encoded filter list.
 */
package renretia.activity.signals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import renretia.model.Filter;
import renretia.model.Query;

public class QuerySignalEncoder{

    private static final Logger logger = LoggerFactory.getLogger(QuerySignalEncoder.class);

    public static final String PARAMETER_QUERY = "query";
    public static final String PARAMETER_FILTER_FIELDS = "filter_field";
    public static final String PARAMETER_FILTERS = "filter";

    public static final String FILTER_SEPARATOR = "/";
    public static final String FILTER_SEPARATOR_ENC = "%2F";

    public static Map<String, Object> encode(Query query){

        Map<String, Object> map = new HashMap<>();

        if (query != null) {

            // The query text is lowercased and trimmed, so decoding gives back that form rather
            // than the text as entered.
            map.put(PARAMETER_QUERY, normalise(query.getValue().getDisplay()));

            // Fields and encoded filters are appended in step, so index n in both lists refers to
            // the same filter.
            List<Filter> queryFilters = query.getFilters(false);
            List<String> filters = new ArrayList<>(queryFilters.size());
            List<String> filterFields = new ArrayList<>(queryFilters.size());
            queryFilters.forEach(f -> {
                filterFields.add(normalise(f.getField()));
                filters.add(encode(f));
            });
            map.put(PARAMETER_FILTER_FIELDS, filterFields);
            map.put(PARAMETER_FILTERS, filters);
        }

        return map;

    }

    public static String encode(Filter f){

        // Example: an excluding filter on field type with value a/b encodes as -type/a%2Fb. A null
        // value gives an empty part after the slash, as in type/.
        String filterValue = f != null && f.getValue() != null ? f.getValue().getActualAsString().replaceAll(FILTER_SEPARATOR, FILTER_SEPARATOR_ENC) : "";
        String negation = f != null && f.isExclude() ? "-" : "";
        // A null filter, or a filter with a null field, yields null instead of a string.
        return f != null && f.getField() != null ? negation + f.getField().replaceAll(FILTER_SEPARATOR, FILTER_SEPARATOR_ENC) + FILTER_SEPARATOR + filterValue : null;


    }

    /**
     * Returns null unless a slash follows a non-empty field and at least one character comes after
     * it. So type/ and /x both give null, while -type/a%2Fb gives an excluding filter on type with
     * value a/b.
     */
    public static Filter decode(String str){

        boolean isExclude = false;

        if (str != null && str.startsWith("-")){
            isExclude = true;
            str = str.substring(1);
        }

        int i = str != null ? str.indexOf(FILTER_SEPARATOR) : -1;
        if (i > 0 && i + FILTER_SEPARATOR.length() < str.length()) {
            String field = str.substring(0, i).replaceAll(FILTER_SEPARATOR_ENC, FILTER_SEPARATOR);
            String value = str.substring(i + FILTER_SEPARATOR.length()).replaceAll(FILTER_SEPARATOR_ENC, FILTER_SEPARATOR);
            Filter filter = new Filter(field, value);
            filter.setExclude(isExclude);
            return filter;
        }

        return null;
    }

    /**
     * Always returns a Query, which is empty when map is null. The filter_field list is never read
     * here.
     */
    public static Query decode(Map<String, Object> map){

        Query query = new Query();

        if (map != null) {

            if (map.containsKey(PARAMETER_QUERY) && map.get(PARAMETER_QUERY) != null) {
                query.setValue(map.get(PARAMETER_QUERY).toString());
            }

            // Elements of the filter list are cast to String without a check, and each one is
            // decoded in list order.
            if (map.containsKey(PARAMETER_FILTERS) && map.get(PARAMETER_FILTERS) instanceof List) {

                List<String> encodedFilters = (List<String>) map.get(PARAMETER_FILTERS);

                if (encodedFilters != null) {
                    encodedFilters.forEach(encodedFilter -> {
                        Filter filter = decode(encodedFilter);
                        logger.trace("Decoding {} to {}", encodedFilter, filter);
                        query.addFilter(filter);
                    });
                }
            }
        }

        return query;

    }

    /**
     * Null becomes an empty string, so the query and field values that encode puts in the map are
     * never null.
     */
    protected static String normalise(String s){
        return s != null ? s.toLowerCase().trim() : "";
    }

}
