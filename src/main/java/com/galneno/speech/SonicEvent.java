package com.galneno.speech;

import java.util.EventObject;

/**
 * An event a task fires to its observers: the task is the source, the type names the hook
 * (start, update, success, error, interrupt or end).
 */
public class SonicEvent extends EventObject {
  private final String type;

  public SonicEvent(Object source, String type) {
    super(source);
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
