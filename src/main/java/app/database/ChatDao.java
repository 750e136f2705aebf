package app.database;

/**
 * Implemented by {@link ChatDaoImpl}.
 */
public interface ChatDao {
}
