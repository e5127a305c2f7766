/*
 * Exposes a group's items as a raw list. The helper calls bind on each item, casting it to
 * ListItem, so any other element type throws ClassCastException.
 */
package ui.list;

import java.util.List;

public interface ItemGroup {
     List getItems();

     abstract class ItemGroupHelper{
          public static void bindItems(ItemGroup itemGroup){
               for (ListItem item : (List<ListItem>) itemGroup.getItems()) {
                    item.bind();
               }
          }
     }
}
