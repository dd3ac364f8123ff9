/*
 * Turns each repeat of an ObjectAnimator into a pause followed by a delayed task. On every repeat
 * the animator is paused and a TaskRunnable is built from the host and that animator. The task is
 * scheduled on the shared scheduled executor after the host config's repeatDelay. Its future is
 * then added to the host's animators list.
 */
package shape.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.tasks.TaskRunnable;

import threads.ThreadPools;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 重复动画监听器
 * 每次动画重复时先暂停动画，再在配置的延迟之后安排任务继续执行
 */
public final class RepeatAnimatorListener implements Animator.AnimatorListener {

  /** 宿主动画器*/
  public final AnimatorBase mHostAnimator;

  /** 对象动画*/
  public final ObjectAnimator mObjectAnimator;

  public RepeatAnimatorListener(AnimatorBase hostAnimator, ObjectAnimator listAnimator) {
    mHostAnimator = hostAnimator;
    mObjectAnimator = listAnimator;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  /**
   * 暂停当前动画，并在指定延迟后通过 TaskRunnable 安排后续任务
   * <ol>
   * <li>暂停当前动画</li>
   * <li>创建一个TaskRunnable</li>
   * <li>将其延迟执行安排到全局调度程序</li>
   * <li>将计划的任务加入宿主动画器的列表中</li>
   * </ol>
   *
   * @param animation 发生重复的动画对象
   */
  @Override
  public void onAnimationRepeat(Animator animation) {
    // The pause comes first, so the animator stays stopped for the whole delay.
    mObjectAnimator.pause();

    // The future returned by schedule is kept in task.arg and then added to the list. Example:
    // repeatDelay 0.25 s gives 250 ms; the cast truncates, so 0.0009 s gives 0 ms.
    TaskRunnable task = new TaskRunnable(mHostAnimator, mObjectAnimator);
    // 延迟以秒为单位配置，换算为毫秒
    task.arg = ThreadPools.scheduledExecutor()
        .schedule(task, (long) (mHostAnimator.config.repeatDelay * 1000.0), TimeUnit.MILLISECONDS);
    // 记录已安排的任务
    mHostAnimator.animators.add((ScheduledFuture) task.arg);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }
}
