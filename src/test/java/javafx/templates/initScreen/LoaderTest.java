/*
 * Records where the loader's marker sits each frame and checks that it steps across the five gray
 * circles in order. Setup and the AnimationTimer run on the JavaFX thread. The test thread waits
 * on a latch for seven distinct positions, then stops the timer and compares.
 */
package javafx.templates.initScreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javafx.animation.AnimationTimer;
import javafx.scene.Node;
import javafx.scene.layout.HBox;
import javafx.templates.Fx;
import org.junit.jupiter.api.Test;

class LoaderTest {

    @Test
    void markerStartsOverTheFirstCircleAndStepsAcrossThemAll() throws Exception {
        // The marker's centre, read once a frame, each time it has moved.
        List<Double> seen = new CopyOnWriteArrayList<>();
        // Seven positions cover all five circles and then wrap back over the first two.
        CountDownLatch sevenPositions = new CountDownLatch(7);
        double[] grayCentres = new double[5];
        AnimationTimer frames = Fx.call(() -> {
            Loader loader = new Loader(250);
            // layout() places the circles in their HBox, so their centres can be read before the
            // first frame.
            loader.layout();
            List<Node> grays = ((HBox) loader.getChildren().get(0)).getChildren();
            for (int i = 0; i < 5; i++) {
                grayCentres[i] = grays.get(i).getBoundsInParent().getCenterX();
            }
            Node marker = loader.getChildren().get(1);
            AnimationTimer timer = new AnimationTimer() {
                @Override
                public void handle(long now) {
                    double x = marker.getBoundsInParent().getCenterX();
                    // Only a changed x is recorded, so frames where the marker stays put are not
                    // counted.
                    if (seen.isEmpty() || seen.get(seen.size() - 1) != x) {
                        seen.add(x);
                        sevenPositions.countDown();
                    }
                }
            };
            timer.start();
            return timer;
        });
        // If fewer than seven positions arrive within 5 seconds, the message shows the positions
        // that were seen.
        assertTrue(sevenPositions.await(5, TimeUnit.SECONDS), "marker stopped at " + seen);
        Fx.call(() -> { frames.stop(); return null; });

        // Over the first gray circle, then one circle a step, and from the last back to the first.
        for (int i = 0; i < 7; i++) {
            // i % 5 makes position 5 expect circle 0 and position 6 expect circle 1.
            assertEquals(grayCentres[i % 5], seen.get(i), "position " + i + " of " + seen);
        }
    }
}
