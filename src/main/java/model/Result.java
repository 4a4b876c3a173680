package model;

/** An event handed to a transport (Wrapper is the implementation). */
public abstract class Result {
}
