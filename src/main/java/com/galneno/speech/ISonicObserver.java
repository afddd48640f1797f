package com.galneno.speech;

/**
 * Receives a task's events, in the order start, update, then success, error or interrupt, then end.
 */
public interface ISonicObserver {
  void onStart(SonicEvent event);

  void onUpdate(SonicEvent event);

  void onSuccess(SonicEvent event);

  void onError(SonicEvent event);

  void onInterrupt(SonicEvent event);

  void onEnd(SonicEvent event);
}
