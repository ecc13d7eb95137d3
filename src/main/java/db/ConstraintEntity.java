package db;

/**
 * One row of the constraints table, read and written by ConstraintStore.
 */
public final class ConstraintEntity {

  /** Row id; 0 lets the database assign a new one on insert. */
  public int rowId;

  /** String that identifies a constraint. */
  public String constraintId;

  public int count;

  public long range;

}
