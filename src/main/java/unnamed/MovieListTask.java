/*
 * execute sends one request for all the list names and passes the answer through parse, which
 * feeds the XML to a MovieListTaskResultsBuilder. Results that carry an error reach the callback's
 * onError with that error's code and message; all others reach onSuccess.
 */
package unnamed;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * The load of the movie screen's lists: the backend's editorial lists named (now playing by
 * popularity, coming soon, ...), read into one {@link MovieListTaskResults}. A failed call or an
 * unreadable answer is a result carrying the error.
 */
public class MovieListTask {
    private final String listNames;

    public MovieListTask(String... listNames) {
        // The names are joined into one pipe-separated value, so names a and b go out as "a|b".
        this.listNames = String.join("|", listNames);
    }

    public void execute(final ApiCallback<MovieListTaskResults> callback) {
        new ApiRequest(ApiEndpoints.getOperationUrl("editoriallookupbymultilistname", "listname", listNames), null)
                .execute(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String xml) {
                        MovieListTaskResults results = parse(xml);
                        if (results.hasError()) {
                            callback.onError(new ApiError(results.error().code(), results.error().message()));
                        } else {
                            callback.onSuccess(results);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }
                });
    }

    static MovieListTaskResults parse(String xml) {
        MovieListTaskResultsBuilder builder = new MovieListTaskResultsBuilder();
        try {
            // A new parser is made for each call; any exception while creating it or parsing
            // becomes an error result instead of escaping.
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), builder);
            return builder.getResults();
        } catch (Exception e) {
            MovieListTaskResults failed = new MovieListTaskResults();
            // String.valueOf turns a null exception message into the text "null".
            failed.addError(new ValidationError(ApiError.NETWORK_ERROR, String.valueOf(e.getMessage()), null));
            return failed;
        }
    }
}
