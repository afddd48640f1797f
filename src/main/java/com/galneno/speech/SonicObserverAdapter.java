package com.galneno.speech;

/**
 * An observer that ignores every event; subclasses override the ones they need.
 */
public class SonicObserverAdapter implements ISonicObserver {
  public void onStart(SonicEvent event) {
  }

  public void onUpdate(SonicEvent event) {
  }

  public void onSuccess(SonicEvent event) {
  }

  public void onError(SonicEvent event) {
  }

  public void onInterrupt(SonicEvent event) {
  }

  public void onEnd(SonicEvent event) {
  }
}
