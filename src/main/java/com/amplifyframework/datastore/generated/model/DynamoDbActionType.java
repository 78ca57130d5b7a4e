package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the DynamoDbActionType type in your schema. */
public enum DynamoDbActionType {
  INSERT,
  REMOVE
}
