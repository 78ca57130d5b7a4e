package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the OrderStatus enum type in your schema. */
public enum OrderStatus {
  /**
   * Declaration order fixes ordinal() and compareTo(), so inserting or reordering constants
   * changes both.
   */
  COMPLETED,
  DELIVERED,
  IN_TRANSIT,
  PAYMENT_SUCCESS,
  PENDING,
  FAILED,
  CANCELLED;
}
