/*
 * Lazily opens one Room database named "db", upgraded from version 1 to 2 by DatabaseMigration,
 * and shares its barcode DAO through a static field.
 */
package data;

/**
 * The codes DAO, built once by the first screen that saves a code.
 */
public final class DatabaseHolder {
    public static volatile BarcodeDao dao;

    private DatabaseHolder() {
    }

    /** The shared DAO, building the database on first use. */
    public static BarcodeDao get(android.content.Context context) {
        if (dao == null) {
            synchronized (DatabaseHolder.class) {
                // The check is repeated under the class lock, so two threads that both passed the
                // first check still build the database only once.
                if (dao == null) {
                    dao = androidx.room.Room.databaseBuilder(context.getApplicationContext(),
                            com.galrifen.code.scanner.usecase.BarcodeDatabaseFactory.class, "db")
                            .addMigrations(new DatabaseMigration(1, 2)).build().barcodeDao();
                }
            }
        }
        return dao;
    }
}
