package h3;

import java.util.ArrayList;

/** A list of queued items. */
public class ItemList extends ArrayList<Object> {
}
