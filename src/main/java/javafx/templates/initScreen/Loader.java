/*
 * Shows a loading indicator: five gray dots in a row, with a purple dot that hops from one gray
 * dot to the next on each tick of an endless timeline. The timeline starts as soon as the object
 * is built.
 */
package javafx.templates.initScreen;

import javafx.animation.Animation;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Group;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.util.Duration;

/**
 * Класс, отвечающий за создание полосы загрузки
 *
 */
public class Loader extends Group {

    private HBox container = new HBox(50);
    /**
     * Replaced by the constructor argument, which sets the milliseconds between hops.
     */
    private int delay = 600;

    public Loader(int value) {

        delay = value;

        for (int i = 0; i < 5; i++) {
            Circle circle = new Circle();
            circle.setRadius(7.0);
            circle.setFill(Color.GRAY);
            container.getChildren().add(circle);
        }

        final Circle circle = new Circle(7.0, Color.PURPLE);
        // Radius 7 puts this dot's center on the first gray dot's center, at 7,7.
        circle.setLayoutX(7.0);
        circle.setLayoutY(7.0);

        // Временная шкала, нужна для анимации круга.
        final Timeline anim = new Timeline(
                new KeyFrame(Duration.millis(delay),
                        new EventHandler<ActionEvent>() {
                            @Override
                            public void handle(ActionEvent event) {
                                if (circle.getTranslateX() > 200) {
                                    circle.setTranslateX(-64);
                                }
                                // Each step is 64, which is 50 spacing plus a 14 diameter.
                                // Translate goes 0, 64, 128, 192, 256; at 256 the test above
                                // resets it to -64, so it returns to 0.
                                circle.setTranslateX(circle.getTranslateX() + 64);
                            }
                        }));
        anim.setCycleCount(Animation.INDEFINITE);
        anim.play();

        getChildren().addAll(container, circle);
    }
}
