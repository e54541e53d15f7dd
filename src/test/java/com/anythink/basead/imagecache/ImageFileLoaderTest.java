/*
 * Checks three behaviours of ImageFileLoader, all through shared singletons. It starts with no
 * headers. It writes a stream's bytes to ResourceFileSaver under "3/" plus its key. It hands a
 * task to TaskManager together with 5. It records an entry under its own key, not under the URL
 * given to saveEntry.
 */
package com.anythink.basead.imagecache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.anythink.basead.common.ResourceFileSaver;
import com.anythink.basead.entity.ResourceEntry;
import com.anythink.core.common.task.pool.PoolTask;
import com.anythink.core.common.task.pool.TaskManager;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFileLoaderTest {
    @Test
    public void savesEnqueuesAndRecordsUnderItsKey() {
        ImageFileLoader loader = new ImageFileLoader("http://127.0.0.1/ad.png");
        assertNull(loader.getHeaders());

        byte[] image = {1, 2, 3};
        assertTrue(loader.saveToFile(new ByteArrayInputStream(image)));
        assertArrayEquals(image, ResourceFileSaver.getInstance().saved.get("3/" + loader.key));

        PoolTask task = new PoolTask();
        loader.enqueue(task);
        List<Object[]> executed = TaskManager.getInstance().executed;
        // TaskManager keeps every execution as a task-and-number array and is shared across tests,
        // so only the newest record is compared.
        assertArrayEquals(new Object[] {task, 5}, executed.get(executed.size() - 1));

        loader.saveEntry("http://127.0.0.1/other.png", "/files/ad.png");
        ResourceEntry entry = ImageEntryStore.getInstance().entries.get(loader.key);
        assertEquals("http://127.0.0.1/other.png", entry.url);
        assertEquals("/files/ad.png", entry.value);
        // The entry keeps the loader's key even though its url now names the other image, so
        // nothing is stored under that other URL.
        assertNull(ImageEntryStore.getInstance().entries.get("http://127.0.0.1/other.png"));
    }
}
