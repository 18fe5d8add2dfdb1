/*
 * Persists one object in a named record store as a single record with id 1, leaving the byte
 * layout to subclasses through writeData and readData. Each operation opens the store, creating it
 * if it is absent, and closes it again in a finally block. Failures are printed and not rethrown,
 * so load then returns null and hasRecords returns false.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public abstract class SaveStore {
   private String storeName;

   public SaveStore(String storeName) {
      this.storeName = storeName;
   }

   public final boolean hasRecords() {
      boolean hasData = false;
      RecordStore store = null;

      try {
         // Opening with create set means even this check makes an empty store when none exists.
         store = RecordStore.openRecordStore(this.storeName, true);
         if (store.getNumRecords() > 0) {
            hasData = true;
         }
      } catch (Exception exc) {
         exc.printStackTrace();
      } finally {
         if (store != null) {
            closeStore(store);
         }
      }

      return hasData;
   }

   public final void deleteStore() {
      try {
         RecordStore.deleteRecordStore(this.storeName);
      } catch (RecordStoreException exception) {
         exception.printStackTrace();
      }
   }

   protected final void save(Object data) {
      RecordStore store = null;
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(byteOut);

      try {
         store = RecordStore.openRecordStore(this.storeName, true);
         this.writeData(data, out);
         byte[] bytes = byteOut.toByteArray();
         // The first save adds the record, which takes id 1 in a new store, and later saves
         // overwrite id 1 in place.
         if (store.getNumRecords() == 0) {
            store.addRecord(bytes, 0, bytes.length);
         } else {
            try {
               store.setRecord(1, bytes, 0, bytes.length);
            } catch (Exception exception) {
               // If this second try also fails, the outer handler catches the error and prints it.
               store.setRecord(1, bytes, 0, bytes.length);
            }
         }
      } catch (Exception exc) {
         exc.printStackTrace();
      } finally {
         closeStore(store);

         try {
            out.close();
         } catch (IOException exception) {
            exception.printStackTrace();
         }
      }

   }

   protected final Object load() {
      Object result = null;
      RecordStore store = null;
      DataInputStream in = null;

      try {
         store = RecordStore.openRecordStore(this.storeName, true);
         // An empty store skips reading, so result stays null, the same value a failed read gives;
         // callers cannot tell the two cases apart.
         if (store.getNumRecords() > 0) {
            byte[] bytes;
            try {
               bytes = store.getRecord(1);
            } catch (Exception exception) {
               bytes = store.getRecord(1);
            }

            ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
            in = new DataInputStream(byteIn);
            result = this.readData(in);
         }
      } catch (Exception exc) {
         exc.printStackTrace();
      } finally {
         closeStore(store);
         if (in != null) {
            try {
               in.close();
            } catch (IOException exception) {
               exception.printStackTrace();
            }
         }
      }

      return result;
   }

   /**
    * Accepts null, so the finally blocks can call it even when opening the store failed.
    */
   private static void closeStore(RecordStore store) {
      if (store != null) {
         try {
            store.closeRecordStore();
         } catch (RecordStoreException exception) {
            exception.printStackTrace();
         }
      }

   }

   /**
    * readData must consume fields in the same order in which writeData produced them.
    */
   protected abstract void writeData(Object data, DataOutputStream out) throws IOException;

   protected abstract Object readData(DataInputStream in) throws IOException;
}
