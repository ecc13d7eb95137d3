package db;

/**
 * One row of the occurrences table; rowId 0 lets the database assign one.
 */
public final class OccurrenceEntity {

  public int rowId;

  /** Id of the constraint this occurrence belongs to. */
  public String parentConstraintId;

  public long timeStamp;

}
