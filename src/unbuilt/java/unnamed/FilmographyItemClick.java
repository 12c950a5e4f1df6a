/*
 * Zero-argument click action that turns a tap on a filmography card into a
 * PerformerDetailsEvent.FilmographyClick for the stored handler. FilmographyItem's card content
 * creates a new one on each pass for its clickable column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilmographyItemClick extends Lambda implements Function0 {
    final FilmographyEntry item;
    final Function1<PerformerDetailsEvent, Unit> onClick;

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        FilmographyEntry filmographyEntry = this.item;
        // A card built without an entry sends no event when tapped.
        if (filmographyEntry != null) {
            this.onClick.invoke(new PerformerDetailsEvent.FilmographyClick(filmographyEntry));
        }
    }

    public FilmographyItemClick(FilmographyEntry filmographyEntry, Function1<? super PerformerDetailsEvent, Unit> clickHandler) {
        super(0);
        this.item = filmographyEntry;
        this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
    }
}
